/*
 * Holds one tenant's details as strings. TenantMoreActivity uses it as the target type when it
 * converts a Firestore tenant document with toObject. The full constructor and the setters fill
 * the same fields that the getters return.
 */
package com.Zenralin.AccomOwner.addTenant;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

//holds tenant details locally
public class Tenant_Class {
    private String TenantName;
    private String Phone;
    private String EntryDate;

    @ServerTimestamp
    Date Timestamp;

    /**
     * Firestore's toObject needs this no-argument constructor to create the instance before it
     * fills the fields.
     */
    public Tenant_Class() {
    }

    public Tenant_Class(String tenantName, String phone, String entryDate, String fees, String feesDate, String roomNo) {
        TenantName = tenantName;
        Phone = phone;
        EntryDate = entryDate;
        Fees = fees;
        FeesDate = feesDate;
        RoomNo = roomNo;
    }

    /**
     * id is not among the keys AddTenantActivity writes, so it stays null after conversion unless
     * setId is called.
     */
    private String id;
    private String Fees;
    private String FeesDate;
    private String RoomNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantName() {
        return TenantName;
    }

    public void setTenantName(String tenantName) {
        TenantName = tenantName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public String getFees() {
        return Fees;
    }

    public void setFees(String fees) {
        Fees = fees;
    }

    public String getFeesDate() {
        return FeesDate;
    }

    public void setFeesDate(String feesDate) {
        FeesDate = feesDate;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String roomNo) {
        RoomNo = roomNo;
    }
}
