/*
 * Mutable holder of twenty-four int values and eight byte arrays, each exposed through a plain
 * getter and setter pair with no checks, conversion or copying. Nothing links one field to
 * another, so setters may be called in any order and any subset may be left unset. Int fields
 * start at 0 and array fields at null until assigned, so a reader cannot tell an unset int from a
 * real zero.
 */
package com.alrivel.zhst.bean;

public class LastGps {

    /**
     * Int fields accept any value, including negatives. No range or unit is enforced here, so
     * latitude, longitude, direction and speed hold whatever integer the caller supplies.
     */
    private int DayDis;
    private int DayOilCost;
    private int InStatus1;
    private int InStatus2;
    private int IsGPS;
    private int MoveNo;
    private int SOID;
    private int TmlStatus1;
    private int TmlStatus2;
    private int WarnFlag1;
    private int WarnFlag2;
    private int alldis;
    private int byLock;
    private int direction;
    private int gpsHeight;
    private int latitude;
    private int loclatitude;
    private int loclongitude;
    private int longitude;
    private int oil;
    private int resver2;
    private int smsID1;
    private int smsID2;
    private int speed;
    /**
     * Array fields hold raw bytes with no length requirement. They stay null until a setter runs,
     * so callers must null-check before reading an element.
     */
    private byte[] ACCTime;
    private byte[] LastFTime;
    private byte[] LastStopTime;
    private byte[] Temperture1;
    private byte[] bExtend;
    private byte[] gpstm;
    private byte[] temperture;
    private byte[] DoorClose;

    public int getDayDis() {
        return this.DayDis;
    }

    /**
     * Setters overwrite without comparing to the old value, so repeating a set is harmless and the
     * last value wins.
     */
    public void setDayDis(int DayDis) {
        this.DayDis = DayDis;
    }

    public int getDayOilCost() {
        return this.DayOilCost;
    }

    public void setDayOilCost(int DayOilCost) {
        this.DayOilCost = DayOilCost;
    }

    public int getInStatus1() {
        return this.InStatus1;
    }

    public void setInStatus1(int InStatus1) {
        this.InStatus1 = InStatus1;
    }

    public int getInStatus2() {
        return this.InStatus2;
    }

    public void setInStatus2(int InStatus2) {
        this.InStatus2 = InStatus2;
    }

    public int getIsGPS() {
        return this.IsGPS;
    }

    public void setIsGPS(int IsGPS) {
        this.IsGPS = IsGPS;
    }

    public int getMoveNo() {
        return this.MoveNo;
    }

    public void setMoveNo(int MoveNo) {
        this.MoveNo = MoveNo;
    }

    public int getSOID() {
        return this.SOID;
    }

    public void setSOID(int SOID) {
        this.SOID = SOID;
    }

    public int getTmlStatus1() {
        return this.TmlStatus1;
    }

    public void setTmlStatus1(int TmlStatus1) {
        this.TmlStatus1 = TmlStatus1;
    }

    public int getTmlStatus2() {
        return this.TmlStatus2;
    }

    public void setTmlStatus2(int TmlStatus2) {
        this.TmlStatus2 = TmlStatus2;
    }

    public int getWarnFlag1() {
        return this.WarnFlag1;
    }

    public void setWarnFlag1(int WarnFlag1) {
        this.WarnFlag1 = WarnFlag1;
    }

    public int getWarnFlag2() {
        return this.WarnFlag2;
    }

    public void setWarnFlag2(int WarnFlag2) {
        this.WarnFlag2 = WarnFlag2;
    }

    public int getAlldis() {
        return this.alldis;
    }

    public void setAlldis(int alldis) {
        this.alldis = alldis;
    }

    public int getByLock() {
        return this.byLock;
    }

    public void setByLock(int byLock) {
        this.byLock = byLock;
    }

    public int getDirection() {
        return this.direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getGpsHeight() {
        return this.gpsHeight;
    }

    public void setGpsHeight(int gpsHeight) {
        this.gpsHeight = gpsHeight;
    }

    public int getLatitude() {
        return this.latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getLoclatitude() {
        return this.loclatitude;
    }

    public void setLoclatitude(int loclatitude) {
        this.loclatitude = loclatitude;
    }

    public int getLoclongitude() {
        return this.loclongitude;
    }

    public void setLoclongitude(int loclongitude) {
        this.loclongitude = loclongitude;
    }

    public int getLongitude() {
        return this.longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getOil() {
        return this.oil;
    }

    public void setOil(int oil) {
        this.oil = oil;
    }

    public int getResver2() {
        return this.resver2;
    }

    public void setResver2(int resver2) {
        this.resver2 = resver2;
    }

    public int getSmsID1() {
        return this.smsID1;
    }

    public void setSmsID1(int smsID1) {
        this.smsID1 = smsID1;
    }

    public int getSmsID2() {
        return this.smsID2;
    }

    public void setSmsID2(int smsID2) {
        this.smsID2 = smsID2;
    }

    public int getSpeed() {
        return this.speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into the result changes this object.
     * Every byte-array getter below behaves the same way.
     */
    public byte[] getACCTime() {
        return this.ACCTime;
    }

    /**
     * Keeps the caller's array by reference, so later changes the caller makes to that array show
     * through here, and passing null clears the field. Every byte-array setter below behaves the
     * same way.
     */
    public void setACCTime(byte[] ACCTime) {
        this.ACCTime = ACCTime;
    }

    public byte[] getLastFTime() {
        return this.LastFTime;
    }

    public void setLastFTime(byte[] LastFTime) {
        this.LastFTime = LastFTime;
    }

    public byte[] getLastStopTime() {
        return this.LastStopTime;
    }

    public void setLastStopTime(byte[] LastStopTime) {
        this.LastStopTime = LastStopTime;
    }

    public byte[] getTemperture1() {
        return this.Temperture1;
    }

    public void setTemperture1(byte[] Temperture1) {
        this.Temperture1 = Temperture1;
    }

    /**
     * The accessor pair is spelled getBExtend and setBExtend while the field is bExtend, so code
     * that finds properties by accessor name sees a capital B.
     */
    public byte[] getBExtend() {
        return this.bExtend;
    }

    public void setBExtend(byte[] bExtend) {
        this.bExtend = bExtend;
    }

    public byte[] getGpstm() {
        return this.gpstm;
    }

    public void setGpstm(byte[] gpstm) {
        this.gpstm = gpstm;
    }

    public byte[] getTemperture() {
        return this.temperture;
    }

    public void setTemperture(byte[] temperture) {
        this.temperture = temperture;
    }

    public byte[] getDoorClose() {
        return this.DoorClose;
    }

    public void setDoorClose(byte[] DoorClose) {
        this.DoorClose = DoorClose;
    }
}
