/*
 * Holds one page of a history listing: a PageBean with paging figures, and a list of entries each
 * having an id, company name and address, a status string, a creation time and a question count.
 * The nested PageBean and ResultsBean are separate from the same-named types in ProblemListBean,
 * so an object of one cannot be passed where the other is expected.
 */
package com.obbetec.bean.interview;

import java.util.List;

public class HistoryListBean {

	private PageBean page;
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
		private int pages;
		private String sort;
		/**
		 * Stored as given and never derived from pageNumber and pages. For example, with
		 * pageNumber 3 and pages 3 it still reads false unless setLastPage(true) was called.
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

		private String createtime;
		private String id;
		private String companyName;
		/**
		 * Status is a String here, while the problem list entries use an int status, so the two
		 * kinds of entry cannot share comparison code directly.
		 */
		private String status;
		private String companyAddress;
		private int questionsCount;

		public String getCreatetime() {
			return createtime;
		}

		public String getId() {
			return id;
		}

		public String getCompanyName() {
			return companyName;
		}

		public String getStatus() {
			return status;
		}

		public String getCompanyAddress() {
			return companyAddress;
		}

		public int getQuestionsCount() {
			return questionsCount;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setCompanyAddress(String companyAddress) {
			this.companyAddress = companyAddress;
		}

		public void setQuestionsCount(int questionsCount) {
			this.questionsCount = questionsCount;
		}
	}
}
