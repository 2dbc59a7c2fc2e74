/*
 * Pairs a symbol with an id; toString shows only the symbol, so "a" prints as <a>.
 */
package symbols;

public final class Token {
    public final String symbol;
    public final int id;

    public Token(String symbol, int id) {
        this.symbol = symbol;
        this.id = id;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
