package net.evberio.android.database;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Splits a script into statements at ';' characters that lie outside single or double quotes.
 */
class SqlParser {
    private static final String END_OF_STATEMENT = ";";
    private static final String QUOTE = "\"";
    private static final String SQUOTE = "'";

    private static final Set<String> QUOTE_SET;

    private static final String DELIMITERS = QUOTE + SQUOTE + END_OF_STATEMENT;

    static {
        QUOTE_SET = new HashSet<String>();
        QUOTE_SET.add(QUOTE);
        QUOTE_SET.add(SQUOTE);
    }

    private final StringTokenizer tokenizer;
    private String delimiter;

    /**
     * Creates an instance of the SqlParser class.
     *
     * @param sql the SQL script to parse
     */
    public static SqlParser forScript(String sql) {
        return new SqlParser(sql);
    }

    /**
     * Creates an instance of the SqlParser class.
     *
     * @param sql the SQL script to parse
     */
    private SqlParser(String sql) {
        // Delimiters are returned as tokens, so quotes and ';' can be seen and kept in the
        // statement text.
        this.tokenizer = new StringTokenizer(sql, DELIMITERS, true);
        this.delimiter = DELIMITERS;
    }

    public boolean hasMoreTokens() {
        return tokenizer.hasMoreTokens();
    }

    /**
     * Returns the next token.
     *
     * @return the next token
     */
    String next() {
        if (!hasMoreTokens()) {
            return null;
        }
        // Inside a quote the only delimiter is the matching quote. A ';' or the other quote
        // character then stays inside the token, and the closing quote restores the full set.
        String token = tokenizer.nextToken(delimiter);

        if (QUOTE_SET.contains(token)) {
            if (token.equals(delimiter)) {
                delimiter = DELIMITERS;
            } else {
                delimiter = token;
            }
        }
        return token;
    }


    public String nextStatement() {
        StringBuilder statement = new StringBuilder();
        String token = null;
        // Each statement keeps its trailing ';'. The last one may have none and ends at the end of
        // input.
        while (!END_OF_STATEMENT.equals(token)) {
            token = next();
            if (token == null) break;
            statement.append(token);
        }
        return statement.toString();
    }

}
