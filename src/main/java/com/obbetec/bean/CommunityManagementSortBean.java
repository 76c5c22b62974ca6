package com.obbetec.bean;

import java.util.List;

/**
 * Wraps a list of node records, each with identifying strings, a display text, a state string, a
 * leaf flag and a list of children, all reached through getters and setters. Unlike CodeBean, the
 * outer class has only the list and no status or message fields. Nothing here builds or walks the
 * tree, so linking nodes through children is left to callers.
 */
public class CommunityManagementSortBean {

    /**
     * The list is stored and returned as the same object with no copy, so changes a caller makes
     * to it are seen by every holder; it is null until set.
     */
    private List<ResultsBean> Results;

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public static class ResultsBean {

        private Object Code;
        private Object Grade;
        private String Guid;
        private Object ImageUrl;
        private Object Levels;
        private String Name;
        private String PGuid;
        private Object Value;
        private Object attributes;
        private Object iconCls;
        private String id;
        /**
         * Leaf is a boolean read through isLeaf(), so a node where it was never set reports false.
         */
        private boolean Leaf;
        private String state;
        private String text;
        /**
         * children uses an unbounded wildcard, so its elements come back as Object and must be
         * cast, and nothing but null can be added through this type.
         */
        private List<?> children;

        public Object getCode() {
            return Code;
        }

        public void setCode(Object Code) {
            this.Code = Code;
        }

        public Object getGrade() {
            return Grade;
        }

        public void setGrade(Object Grade) {
            this.Grade = Grade;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public Object getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(Object ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public Object getLevels() {
            return Levels;
        }

        public void setLevels(Object Levels) {
            this.Levels = Levels;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPGuid() {
            return PGuid;
        }

        public void setPGuid(String PGuid) {
            this.PGuid = PGuid;
        }

        public Object getValue() {
            return Value;
        }

        public void setValue(Object Value) {
            this.Value = Value;
        }

        public Object getAttributes() {
            return attributes;
        }

        public void setAttributes(Object attributes) {
            this.attributes = attributes;
        }

        public Object getIconCls() {
            return iconCls;
        }

        public void setIconCls(Object iconCls) {
            this.iconCls = iconCls;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isLeaf() {
            return Leaf;
        }

        public void setLeaf(boolean leaf) {
            this.Leaf = leaf;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<?> getChildren() {
            return children;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }
    }
}
