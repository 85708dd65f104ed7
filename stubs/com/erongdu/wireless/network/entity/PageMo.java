/*
 * Stand-in for the erongdu in-house tools library (not served): PageMo, the paging state a list
 * request sends and a paged answer returns: current page (from 1), page size, total rows, pages.
 */
package com.erongdu.wireless.network.entity;

public class PageMo {
    private int current = 1;
    private int pageSize = 10;
    private int total;
    private int pages;

    /** Back to the first page. */
    public void refresh() {
        current = 1;
    }

    /** On to the next page. */
    public void loadMore() {
        current++;
    }

    /** Whether this is the first page, whose rows replace the list. */
    public boolean isRefresh() {
        return current <= 1;
    }

    /** Whether no page follows this one. */
    public boolean isOver() {
        return current >= pages;
    }
}
