/*
 * Holds a search text with its lists of pages and quads, both kept as passed without a copy; only
 * pageIndex and quadIndex can change after construction.
 */
package search;

import java.util.List;

public final class SearchResult {
    public final String text;
    public final List<Integer> pages;
    public final List<Object> pageQuads;
    public int pageIndex;
    public int quadIndex;

    public SearchResult(String text, List<Integer> pages, List<Object> pageQuads, int pageIndex, int quadIndex) {
        this.text = text;
        this.pages = pages;
        this.pageQuads = pageQuads;
        this.pageIndex = pageIndex;
        this.quadIndex = quadIndex;
    }
}
