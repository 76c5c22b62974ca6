/*
 * Holds one page of problem entries: a PageBean with paging figures, and a list of entries each
 * having an id, title, description, company name, numeric status and status description. It
 * extends BaseBean, so whatever BaseBean declares comes with it, while page and results are
 * declared here. The accessors only store and return values. The PageBean fields are not checked
 * against each other or against the length of results.
 */
package com.obbetec.bean.interview;

import com.obbetec.bean.BaseBean;

import java.util.List;

public class ProblemListBean extends BaseBean{

    private PageBean page;
    /**
     * Null until setResults runs; getResults returns the same list reference, not a copy.
     */
    private List<ResultsBean> results;

    public PageBean getPage() {
        return page;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class PageBean {

        private int total;
        private int pageNumber;
        private String order;
        private int rows;
        /**
         * Pages is not computed from total and rows; it holds whatever setPages stored. Like the
         * other ints here, it reads 0 until set.
         */
        private int pages;
        private String sort;
        /**
         * Stored as given rather than worked out from pageNumber and pages, so it reflects only
         * the last value passed to setLastPage.
         */
        private boolean lastPage;

        public int getTotal() {
            return total;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public String getOrder() {
            return order;
        }

        public int getRows() {
            return rows;
        }

        public int getPages() {
            return pages;
        }

        public String getSort() {
            return sort;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }
    }

    public static class ResultsBean {

        private String companyName;
        private String describe;
        private String id;
        /**
         * Status is an int and statusDesc is separate text, and no code here maps one to the
         * other. The two agree only if they are set together.
         */
        private int status;
        private String statusDesc;
        private String title;

        public String getCompanyName() {
            return companyName;
        }

        public String getDescribe() {
            return describe;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getTitle() {
            return title;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
