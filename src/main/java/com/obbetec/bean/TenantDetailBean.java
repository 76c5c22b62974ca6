/*
 * Holds a three-level record as plain mutable properties. The top object carries an int status,
 * message and date strings, two untyped slots and one ResultsBean. ResultsBean carries several
 * dozen String, Object and primitive properties plus a list of RentTenantListBean entries. Values
 * only go in through setters and come out through getters, with no validation, copying or derived
 * values, so callers read back exactly what was stored. All three levels implement Serializable,
 * so the whole graph can be written with Java serialization, provided whatever sits in its Object
 * and List slots is serializable too.
 */
package com.obbetec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without an explicit serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a field changes that value, and streams written before
 * the change then fail to read back with InvalidClassException.
 */
public class TenantDetailBean implements Serializable {

    /**
     * Field names start with a capital and so differ from the lower-camel property names the
     * accessors imply ("ErrorMsg" versus errorMsg). A tool that binds by field name and one that
     * binds by accessor see different keys, so rename fields and accessors only together and with
     * care.
     */
    private Object ErrorMsg;
    private String Msg;
    /**
     * Page is untyped here, whereas TrackBean types its Page as TrackBean.PageBean, so nothing in
     * this class gives typed access to paging values.
     */
    private Object Page;
    private String ResultDate;
    /**
     * A single ResultsBean, not a list. It stays null until setResults is called, so
     * getResults().getName() on a fresh bean throws NullPointerException.
     */
    private ResultsBean Results;
    /**
     * A primitive int, so a bean whose setStatus was never called reports 0 rather than null, and
     * callers cannot tell a missing status from an explicit 0.
     */
    private int Status;

    /**
     * Returns the stored reference as Object. setErrorMsg accepts anything, so callers need an
     * instanceof check before casting.
     */
    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }


    public Object getPage() {
        return Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    /**
     * Stores the reference without copying. Later changes to the caller's ResultsBean show through
     * getResults, and one ResultsBean can end up shared by two outer beans.
     */
    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Static nested, so it is created without an outer instance as new
     * TenantDetailBean.ResultsBean(). It needs its own Serializable because serializing the outer
     * bean with a non-null Results would otherwise throw NotSerializableException.
     */
    public static class ResultsBean implements Serializable{

        /**
         * Untyped slots such as Area, Audit and AuditTime follow the outer ErrorMsg rule: any
         * value fits, readers must cast, and serialization requires the value itself to be
         * serializable.
         */
        private Object Area;
        private Object Audit;
        private Object AuditTime;
        private Object AuditUserId;
        private String BlueCard;
        private String BuildNum;
        private Object CardType;
        private String City;
        private String CityLevels;
        private String CityName;
        private String CommunityID;
        private String CommunityName;
        /**
         * CreatorTime, LastModifyTime and ProcessingTime are raw Strings, so ordering them needs
         * parsing by the caller. Plain String comparison matches time order only if every value
         * uses the same fixed-width format.
         */
        private String CreatorTime;
        private String CreatorUserId;
        /**
         * A primitive boolean, so an unset delete flag reads false, the same as an explicit false.
         */
        private boolean DeleteMark;
        private Object DeleteTime;
        private Object DeleteUserId;
        private String District;
        private Object DistrictBrigade;
        private String DistrictName;
        private String FloorNum;
        private String IDCard;
        private String IDCardPic;
        private String IDCardbackPic;
        private String Id;
        private String IntermediaryName;
        private Object IsWhite;
        private String LastModifyTime;
        private Object LastModifyUserId;
        private String Name;
        private String ParentId;
        private String ParkID;
        private String ParkName;
        private String Phone;
        private Object PoliceID;
        private Object PoliceName;
        private Object PoliceStationID;
        private Object PoliceStationName;
        private String ProcessingTime;
        private String Province;
        private String ProvinceName;
        private String RoomNum;
        private int RowNumber;
        /**
         * This Status is an Object and is independent of the outer bean's int Status, so reading
         * one says nothing about the other.
         */
        private Object Status;
        private String StreetID;
        private String StreetName;
        private Object TenantNumber;
        private String UnitNum;
        /**
         * Null until setRentTenantList is called, so check for null before iterating. The declared
         * type List is not itself Serializable, so whether the bean serializes depends on the list
         * implementation actually stored.
         */
        private List<RentTenantListBean> RentTenantList;

        public Object getArea() {
            return Area;
        }

        public Object getAudit() {
            return Audit;
        }

        public Object getAuditTime() {
            return AuditTime;
        }

        public Object getAuditUserId() {
            return AuditUserId;
        }

        public String getBlueCard() {
            return BlueCard;
        }

        public String getBuildNum() {
            return BuildNum;
        }

        public Object getCardType() {
            return CardType;
        }

        public String getCity() {
            return City;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public String getCityName() {
            return CityName;
        }

        public String getCommunityID() {
            return CommunityID;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public String getCreatorTime() {
            return CreatorTime;
        }

        public String getCreatorUserId() {
            return CreatorUserId;
        }

        /**
         * Uses the JavaBeans "is" prefix for a boolean, so bean tools expose the property as
         * deleteMark, with no get-accessor.
         */
        public boolean isDeleteMark() {
            return DeleteMark;
        }

        public Object getDeleteTime() {
            return DeleteTime;
        }

        public Object getDeleteUserId() {
            return DeleteUserId;
        }

        public String getDistrict() {
            return District;
        }

        public Object getDistrictBrigade() {
            return DistrictBrigade;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public String getFloorNum() {
            return FloorNum;
        }

        public String getIDCard() {
            return IDCard;
        }

        public String getIDCardPic() {
            return IDCardPic;
        }

        public String getIDCardbackPic() {
            return IDCardbackPic;
        }

        public String getId() {
            return Id;
        }

        public String getIntermediaryName() {
            return IntermediaryName;
        }

        public Object getIsWhite() {
            return IsWhite;
        }

        public String getLastModifyTime() {
            return LastModifyTime;
        }

        public Object getLastModifyUserId() {
            return LastModifyUserId;
        }

        public String getName() {
            return Name;
        }

        public String getParentId() {
            return ParentId;
        }

        public String getParkID() {
            return ParkID;
        }

        public String getParkName() {
            return ParkName;
        }

        public String getPhone() {
            return Phone;
        }

        public Object getPoliceID() {
            return PoliceID;
        }

        public Object getPoliceName() {
            return PoliceName;
        }

        public Object getPoliceStationID() {
            return PoliceStationID;
        }

        public Object getPoliceStationName() {
            return PoliceStationName;
        }

        public String getProcessingTime() {
            return ProcessingTime;
        }

        public String getProvince() {
            return Province;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public String getRoomNum() {
            return RoomNum;
        }

        public int getRowNumber() {
            return RowNumber;
        }

        public Object getStatus() {
            return Status;
        }

        public String getStreetID() {
            return StreetID;
        }

        public String getStreetName() {
            return StreetName;
        }

        public Object getTenantNumber() {
            return TenantNumber;
        }

        public String getUnitNum() {
            return UnitNum;
        }

        /**
         * Returns the live list. Adding or removing entries through it changes this bean, and a
         * null return means the list was never set.
         */
        public List<RentTenantListBean> getRentTenantList() {
            return RentTenantList;
        }

        public void setArea(Object Area) {
            this.Area = Area;
        }

        public void setAudit(Object Audit) {
            this.Audit = Audit;
        }

        public void setAuditTime(Object AuditTime) {
            this.AuditTime = AuditTime;
        }

        public void setAuditUserId(Object AuditUserId) {
            this.AuditUserId = AuditUserId;
        }

        public void setBlueCard(String BlueCard) {
            this.BlueCard = BlueCard;
        }

        public void setBuildNum(String BuildNum) {
            this.BuildNum = BuildNum;
        }

        public void setCardType(Object CardType) {
            this.CardType = CardType;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public void setCommunityID(String CommunityID) {
            this.CommunityID = CommunityID;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public void setCreatorTime(String CreatorTime) {
            this.CreatorTime = CreatorTime;
        }

        public void setCreatorUserId(String CreatorUserId) {
            this.CreatorUserId = CreatorUserId;
        }

        public void setDeleteMark(boolean DeleteMark) {
            this.DeleteMark = DeleteMark;
        }

        public void setDeleteTime(Object DeleteTime) {
            this.DeleteTime = DeleteTime;
        }

        public void setDeleteUserId(Object DeleteUserId) {
            this.DeleteUserId = DeleteUserId;
        }

        public void setDistrict(String District) {
            this.District = District;
        }

        public void setDistrictBrigade(Object DistrictBrigade) {
            this.DistrictBrigade = DistrictBrigade;
        }

        public void setDistrictName(String DistrictName) {
            this.DistrictName = DistrictName;
        }

        public void setFloorNum(String FloorNum) {
            this.FloorNum = FloorNum;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public void setIDCardPic(String IDCardPic) {
            this.IDCardPic = IDCardPic;
        }

        public void setIDCardbackPic(String IDCardbackPic) {
            this.IDCardbackPic = IDCardbackPic;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setIntermediaryName(String IntermediaryName) {
            this.IntermediaryName = IntermediaryName;
        }

        public void setIsWhite(Object IsWhite) {
            this.IsWhite = IsWhite;
        }

        public void setLastModifyTime(String LastModifyTime) {
            this.LastModifyTime = LastModifyTime;
        }

        public void setLastModifyUserId(Object LastModifyUserId) {
            this.LastModifyUserId = LastModifyUserId;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public void setParkID(String ParkID) {
            this.ParkID = ParkID;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setPoliceID(Object PoliceID) {
            this.PoliceID = PoliceID;
        }

        public void setPoliceName(Object PoliceName) {
            this.PoliceName = PoliceName;
        }

        public void setPoliceStationID(Object PoliceStationID) {
            this.PoliceStationID = PoliceStationID;
        }

        public void setPoliceStationName(Object PoliceStationName) {
            this.PoliceStationName = PoliceStationName;
        }

        public void setProcessingTime(String ProcessingTime) {
            this.ProcessingTime = ProcessingTime;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public void setRoomNum(String RoomNum) {
            this.RoomNum = RoomNum;
        }

        public void setRowNumber(int RowNumber) {
            this.RowNumber = RowNumber;
        }

        public void setStatus(Object Status) {
            this.Status = Status;
        }

        public void setStreetID(String StreetID) {
            this.StreetID = StreetID;
        }

        public void setStreetName(String StreetName) {
            this.StreetName = StreetName;
        }

        public void setTenantNumber(Object TenantNumber) {
            this.TenantNumber = TenantNumber;
        }

        public void setUnitNum(String UnitNum) {
            this.UnitNum = UnitNum;
        }

        /**
         * Keeps the caller's list itself, so the caller can still mutate the bean's entries
         * afterwards. Pass a copy if the bean must own its list.
         */
        public void setRentTenantList(List<RentTenantListBean> RentTenantList) {
            this.RentTenantList = RentTenantList;
        }

        /**
         * Prints only Name. For example, Name "A" gives ResultsBean{Name='A'}, and a null Name is
         * concatenated as the text null, giving ResultsBean{Name='null'}. No other field,
         * including the tenant list, appears in the output.
         */
        @Override
        public String toString() {
            return "ResultsBean{" +
                    "Name='" + Name + '\'' +
                    '}';
        }

        /**
         * One entry of ResultsBean's list. It is static at both levels, so it is built as new
         * TenantDetailBean.ResultsBean.RentTenantListBean() with no enclosing instances. It
         * implements Serializable so a list of entries can be serialized along with its parent.
         */
        public static class RentTenantListBean implements Serializable {

            /**
             * Begintime and Endtime are Strings, and nothing checks that one precedes the other.
             * Any ordering or range check falls to the caller after parsing.
             */
            private String Begintime;
            private Object CardType;
            private String ContractPic;
            private String CreatorTime;
            private String CreatorUserId;
            private boolean DeleteMark;
            private Object DeleteTime;
            private Object DeleteUserId;
            private String Endtime;
            /**
             * A primitive boolean, so an unset Gender reads false and only two states can be
             * stored. An unknown or third value has no representation here.
             */
            private boolean Gender;
            private String IDCardPic;
            private String IDCardbackPic;
            private String Id;
            private String IdCard;
            /**
             * The parent's LastModifyTime is a String, but this entry's is untyped, so copying
             * between the two needs an explicit conversion.
             */
            private Object LastModifyTime;
            private Object LastModifyUserId;
            private String Name;
            private String Phone;
            private String RentingID;

            public String getBegintime() {
                return Begintime;
            }

            public Object getCardType() {
                return CardType;
            }

            public String getContractPic() {
                return ContractPic;
            }

            public String getCreatorTime() {
                return CreatorTime;
            }

            public String getCreatorUserId() {
                return CreatorUserId;
            }

            public boolean isDeleteMark() {
                return DeleteMark;
            }

            public Object getDeleteTime() {
                return DeleteTime;
            }

            public Object getDeleteUserId() {
                return DeleteUserId;
            }

            public String getEndtime() {
                return Endtime;
            }

            public boolean isGender() {
                return Gender;
            }

            public String getIDCardPic() {
                return IDCardPic;
            }

            public String getIDCardbackPic() {
                return IDCardbackPic;
            }

            public String getId() {
                return Id;
            }

            public String getIdCard() {
                return IdCard;
            }

            public Object getLastModifyTime() {
                return LastModifyTime;
            }

            public Object getLastModifyUserId() {
                return LastModifyUserId;
            }

            public String getName() {
                return Name;
            }

            public String getPhone() {
                return Phone;
            }

            public String getRentingID() {
                return RentingID;
            }

            public void setBegintime(String Begintime) {
                this.Begintime = Begintime;
            }

            public void setCardType(Object CardType) {
                this.CardType = CardType;
            }

            public void setContractPic(String ContractPic) {
                this.ContractPic = ContractPic;
            }

            public void setCreatorTime(String CreatorTime) {
                this.CreatorTime = CreatorTime;
            }

            public void setCreatorUserId(String CreatorUserId) {
                this.CreatorUserId = CreatorUserId;
            }

            public void setDeleteMark(boolean DeleteMark) {
                this.DeleteMark = DeleteMark;
            }

            public void setDeleteTime(Object DeleteTime) {
                this.DeleteTime = DeleteTime;
            }

            public void setDeleteUserId(Object DeleteUserId) {
                this.DeleteUserId = DeleteUserId;
            }

            public void setEndtime(String Endtime) {
                this.Endtime = Endtime;
            }

            public void setGender(boolean Gender) {
                this.Gender = Gender;
            }

            public void setIDCardPic(String IDCardPic) {
                this.IDCardPic = IDCardPic;
            }

            public void setIDCardbackPic(String IDCardbackPic) {
                this.IDCardbackPic = IDCardbackPic;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setIdCard(String IdCard) {
                this.IdCard = IdCard;
            }

            public void setLastModifyTime(Object LastModifyTime) {
                this.LastModifyTime = LastModifyTime;
            }

            public void setLastModifyUserId(Object LastModifyUserId) {
                this.LastModifyUserId = LastModifyUserId;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public void setRentingID(String RentingID) {
                this.RentingID = RentingID;
            }

            /**
             * Prints Name and Phone. For example, Name "A" and Phone "123" give
             * RentTenantListBean{Name='A', Phone='123'}, and null values appear as the text null.
             */
            @Override
            public String toString() {
                return "RentTenantListBean{" +
                        "Name='" + Name + '\'' +
                        ", Phone='" + Phone + '\'' +
                        '}';
            }
        }
    }
}
