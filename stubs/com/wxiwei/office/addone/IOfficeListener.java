// Stand-in for the office viewer library's listener (com.wxiwei.office), written for this app from its callers:
// what the viewer tells the app about pages and searches.
package com.wxiwei.office.addone;

public interface IOfficeListener {
    /**
     * The shown page changed or was scrolled.
     *
     * @param page  the shown page, counted from 1 (a sheet or a slide is a page)
     * @param total how many pages the file has
     * @param scale how far through the file the view is, 0 at the top of the first page to 1 at the end of the last
     */
    void onDrawPageCount(int page, int total, float scale);

    /** findBackward found nothing before the current match. */
    void onFindBackwardFail();

    /** findForward found nothing after the current match. */
    void onFindForwardFail();
}
