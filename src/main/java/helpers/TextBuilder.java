package helpers;

public class TextBuilder {

    /** Starts a builder with the given text, for callers that append a number to it. */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
