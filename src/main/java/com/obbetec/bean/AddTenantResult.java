package com.obbetec.bean;

/**
 * Answer of api/BlackMediator/EditBlackRegistration; message reads "操作成功。" when the tenant was added.
 */
public class AddTenantResult {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
