/*
 * Holds one record with an id, name, creation time, phone and remarks as text, plus Valid and
 * IsDelete as Integer values, each through a plain getter and setter.
 */
package com.obbetec.bean;

public class Branch {

        private String  Guid;
        private String  Name;
        private String  CreateTime;
        private String  Phone;
        private String  Remarks;
        /**
         * Integer rather than int, so it is null until set; assigning a null getValid() result to
         * an int throws NullPointerException.
         */
        private Integer Valid;
        /**
         * Same nullable Integer rule as Valid; unboxing a null IsDelete throws
         * NullPointerException, so check for null first.
         */
        private Integer IsDelete;

        public String  getGuid() {
            return Guid;
        }

        public void setGuid(String  Guid) {
            this.Guid = Guid;
        }

        public String  getName() {
            return Name;
        }

        public void setName(String  Name) {
            this.Name = Name;
        }

        public String  getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String  CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String  getPhone() {
            return Phone;
        }

        public void setPhone(String  Phone) {
            this.Phone = Phone;
        }

        public String  getRemarks() {
            return Remarks;
        }

        public void setRemarks(String  Remarks) {
            this.Remarks = Remarks;
        }

        public Integer getValid() {
            return Valid;
        }

        public void setValid(Integer Valid) {
            this.Valid = Valid;
        }

        public Integer getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(Integer IsDelete) {
            this.IsDelete = IsDelete;
        }
}
