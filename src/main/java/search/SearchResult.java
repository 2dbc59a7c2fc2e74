package search;

import java.util.List;

/** The hits of a find: the pages holding the text, each page's hit quads, and the hit shown now. */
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
