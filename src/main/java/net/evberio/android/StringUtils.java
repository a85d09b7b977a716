/*
 * Deletes every match of the regex \s (spaces, tabs, line breaks) from the text.
 */
package net.evberio.android;

public class StringUtils {

    /**
     * Returns the given text with every whitespace character removed.
     */
    public static String removeWhitespace(String text) {
        return text.replaceAll("\\s", "");
    }
}
