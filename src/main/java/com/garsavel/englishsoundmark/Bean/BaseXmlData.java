/*
 * Holds the parsed content the rest of the app reads as one object: vowel and consonant groups, a
 * list of BaseKnownlage entries, detail text and two further parts. Each part is reachable as a
 * public field or through a matching getter and setter. Fragments take an instance from whoever
 * creates them or, when the system rebuilds them, from BaseParser.parseXml, then read parts such
 * as getmConsonant and getmDetails.
 */
package com.garsavel.englishsoundmark.Bean;

import java.util.ArrayList;

public class BaseXmlData {

    public Vowel mVowel;
    public Consonant mConsonant;
    /**
     * Starts as an empty list, while the other fields stay null until set; setmBaseKnow replaces
     * it with the caller's list by reference.
     */
    public ArrayList<BaseKnownlage> mBaseKnow = new ArrayList<BaseKnownlage>();
    public CheckTable mCheckTable;
    public PhoneticDetails mDetails;
    public VoiceOrgan mVoiceOrgan;

    public ArrayList<BaseKnownlage> getmBaseKnow() {
        return mBaseKnow;
    }

    public void setmBaseKnow(ArrayList<BaseKnownlage> mBaseKnow) {
        this.mBaseKnow = mBaseKnow;
    }

    public Vowel getmVowel() {
        return mVowel;
    }

    public void setmVowel(Vowel mVowel) {
        this.mVowel = mVowel;
    }

    public Consonant getmConsonant() {
        return mConsonant;
    }

    public void setmConsonant(Consonant mConsonant) {
        this.mConsonant = mConsonant;
    }

    public CheckTable getmCheckTable() {
        return mCheckTable;
    }

    public void setmCheckTable(CheckTable mCheckTable) {
        this.mCheckTable = mCheckTable;
    }

    public PhoneticDetails getmDetails() {
        return mDetails;
    }

    public void setmDetails(PhoneticDetails mDetails) {
        this.mDetails = mDetails;
    }

    public VoiceOrgan getmVoiceOrgan() {
        return mVoiceOrgan;
    }

    public void setmVoiceOrgan(VoiceOrgan mVoiceOrgan) {
        this.mVoiceOrgan = mVoiceOrgan;
    }
}
