/*
 * Holds the paging numbers for a list reply using boxed Integer and Boolean fields. Each field
 * stays null when unset, unlike the primitive fields in the page classes nested inside the reply
 * beans.
 */
package com.obbetec.bean;

public class PageBean {

    /**
     * order :
     * pageNumber : 1
     * lastPage : true
     * pages : 1
     * sort : null
     * rows : 10
     * total : 10
     */

    private String order;
    private Integer pageNumber;
    /**
     * Boxed Boolean, so if (page.getLastPage()) throws NullPointerException when the field is
     * unset. Check for null first.
     */
    private Boolean lastPage;
    private Integer pages;
    private String sort;
    private Integer rows;
    private Integer total;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Boolean getLastPage() {
        return lastPage;
    }

    public void setLastPage(Boolean lastPage) {
        this.lastPage = lastPage;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Integer getRows() {
        return rows;
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    /**
     * Returns the boxed total. Unboxing a null into an int throws NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
