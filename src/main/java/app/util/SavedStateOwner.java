/*
 * Types the saved-state registry owner that SavedStateController wraps and whose lifecycle it
 * checks.
 */
package app.util;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public interface SavedStateOwner extends SavedStateRegistryOwner {
    SavedStateRegistry getSavedStateRegistry();
}
