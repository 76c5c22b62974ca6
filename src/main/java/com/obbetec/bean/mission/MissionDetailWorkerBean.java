/*
 * Holds a response envelope whose Results slot is a list of people attached to a task, each with a
 * name, mobile and task type name, plus a typed PageBean describing the page the list came from.
 * The outer getters and setters only store and return values, and nothing ties the list size to
 * the page counts.
 */
package com.obbetec.bean.mission;

import java.util.List;

public class MissionDetailWorkerBean {

    private Object ErrorMsg;
    private String Msg;
    private PageBean Page;
    private String ResultDate;
    private int Status;
    /**
     * setResults keeps the list reference it is given rather than a copy, so later changes made
     * through the caller's reference show up through getResults; the field stays null until set.
     */
    private List<ResultsBean> Results;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> results) {
        Results = results;
    }

    /**
     * PageBean fields are independent, and nothing recomputes pages or lastPage: setting total to
     * 45 and rows to 10 leaves pages at its prior value, 0 by default, instead of 5.
     */
    public static class PageBean {

        private boolean lastPage;
        private String order;
        private int pageNumber;
        private int pages;
        private int rows;
        private String sort;
        private int total;

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * This ResultsBean holds only three Strings and shares its simple name with the task
     * ResultsBean types elsewhere in this package, so imports must qualify it as
     * MissionDetailWorkerBean.ResultsBean.
     */
    public static class ResultsBean {

        private String Mobile;
        private String Name;
        private String TaskTypeName;

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getTaskTypeName() {
            return TaskTypeName;
        }

        public void setTaskTypeName(String taskTypeName) {
            TaskTypeName = taskTypeName;
        }
    }
}
