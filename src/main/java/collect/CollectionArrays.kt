package collect

internal val EMPTY_ARRAY = arrayOfNulls<Any>(0)

internal fun Collection<*>.toArray_(): Array<Any?> {
  val size = size
  // A zero-size collection returns the shared EMPTY_ARRAY without asking for an iterator.
  if (size == 0) {
    return EMPTY_ARRAY
  }
  val iterator = iterator()
  if (!iterator.hasNext()) {
    return EMPTY_ARRAY
  }
  var array = arrayOfNulls<Any>(size)
  var i = 0
  while (true) {
    array[i++] = iterator.next()
    if (i >= array.size) {
      // We've filled the array.
      if (!iterator.hasNext()) {
        return array
      }

      // The iterator added more elements than collection.size() promised.
      val newSize = i * 3 + 1 ushr 1
      array = array.copyOf(
        when {
          newSize > i -> newSize
          i >= Int.MAX_VALUE - 2 -> throw OutOfMemoryError()
          else -> Int.MAX_VALUE - 2
        }
      )
    } else if (!iterator.hasNext()) {
      // The iterator gave fewer elements than size, so the result is trimmed to the count actually
      // read.
      return array.copyOf(i)
    }
  }
}

internal fun Collection<*>.toArrayInto(array: Array<Any?>): Array<Any?> {
  val size = size
  if (size == 0) {
    // Clear the first element in the array, if there is one.
    if (array.isNotEmpty()) {
      array[0] = null
    }
    return array
  }
  val iterator = iterator()
  if (!iterator.hasNext()) {
    // Clear the first element in the array, if there is one.
    if (array.isNotEmpty()) {
      array[0] = null
    }
    return array
  }
  var i = 0
  // A larger array keeps the component type of the given one.
  @Suppress("UNCHECKED_CAST")
  var resultArray = if (size <= array.size) array
  else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
  while (true) {
    resultArray[i++] = iterator.next()
    if (i >= resultArray.size) {
      // We've filled the array.
      if (!iterator.hasNext()) {
        return resultArray
      }

      // The iterator added more elements than collection.size() promised.
      val newSize = i * 3 + 1 ushr 1
      resultArray = resultArray.copyOf(
        when {
          newSize > i -> newSize
          i >= Int.MAX_VALUE - 2 -> throw OutOfMemoryError()
          else -> Int.MAX_VALUE - 2
        }
      )
    } else if (!iterator.hasNext()) {
      // A null right after the last element marks the end inside the caller's array.
      if (resultArray === array) {
        // Null-terminate.
        array[i] = null
        return array
      } else {
        return resultArray.copyOf(i)
      }
    }
  }
}
