/*
 * Joins a string, a char, an int and two more strings, in that order, into a new StringBuilder.
 */
package app.calendar;

public final class TextJoiner {
    public static StringBuilder joinParts(String part1, char part2, int part3, String part4, String part5) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1).append(part2);
        sb.append(part3).append(part4);
        sb.append(part5);
        return sb;
    }
}
