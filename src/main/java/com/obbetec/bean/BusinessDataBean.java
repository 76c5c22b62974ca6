/*
 * Holds one display entry of a count, an int icon resource value and a name, set through its only
 * constructor and changeable later by setters.
 */
package com.obbetec.bean;

/**
 * 业务数据界面实体类
 */

public class BusinessDataBean {
    private int count; // 数量
    private int icon_resource; // 资源图标
    private String name; // 数据名称

    /**
     * The only constructor, so no no-argument form exists and every instance is built with all
     * three values.
     */
    public BusinessDataBean(int count, int icon_resource, String name) {
        this.count = count;
        this.icon_resource = icon_resource;
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public int getIcon_resource() {
        return icon_resource;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon_resource(int icon_resource) {
        this.icon_resource = icon_resource;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * For count 3, icon_resource 0 and name "x" this gives BusinessDataBean{count=3,
     * icon_resource=0, name='x'}; a null name prints as 'null'.
     */
    @Override
    public String toString() {
        return "BusinessDataBean{" +
                "count=" + count +
                ", icon_resource=" + icon_resource +
                ", name='" + name + '\'' +
                '}';
    }
}
