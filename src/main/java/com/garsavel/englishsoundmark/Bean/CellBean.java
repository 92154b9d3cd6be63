/*
 * Holds fifteen public string fields, with sound_1 to sound_6 following the later text fields,
 * plus a dataBean array built from those fields.
 */
package com.garsavel.englishsoundmark.Bean;

public class CellBean {
    public String yinbiaoxuexi;
    public String yinbian;
    public String kouxing;
    public String fayin;
    public String sound_1;
    public String danci;
    public String sound_2;
    public String duanyu;
    public String sound_3;
    public String liju;
    public String sound_4;
    public String raokoulin;
    public String sound_5;
    public String quwei;
    public String sound_6;

    /**
     * Filled once while the object is built, when every field is still null, and in this order
     * with fayin ahead of kouxing; setting a field afterwards leaves the array unchanged.
     */
    public String[] dataBean = new String[]{yinbiaoxuexi, yinbian, fayin, kouxing, sound_1, danci, sound_2, duanyu, sound_3, liju, sound_4, raokoulin, sound_5, quwei, sound_6};
}
