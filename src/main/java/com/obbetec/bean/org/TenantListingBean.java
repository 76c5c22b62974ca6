package com.obbetec.bean.org;

/**
 * 描述:租客名录BEAN
 */

public class TenantListingBean {
}
