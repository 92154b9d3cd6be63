/*
 * Holds three lists of Phonetic entries, short, double and long, each exposed as a public field
 * and through a getter and setter. The setters store the given list by reference, so later changes
 * to that list show here.
 */
package com.garsavel.englishsoundmark.Bean;

import java.util.List;

public class Vowel {

    public List<Phonetic> mShortVowel;

    public List<Phonetic> mDoubleVowel;

    public List<Phonetic> mLongVowel;

    public List<Phonetic> getmLongVowel() {
        return mLongVowel;
    }

    public void setmLongVowel(List<Phonetic> mLongVowel) {
        this.mLongVowel = mLongVowel;
    }

    public List<Phonetic> getmShortVowel() {
        return mShortVowel;
    }

    public void setmShortVowel(List<Phonetic> mShortVowel) {
        this.mShortVowel = mShortVowel;
    }

    public List<Phonetic> getmDoubleVowel() {
        return mDoubleVowel;
    }

    public void setmDoubleVowel(List<Phonetic> mDoubleVowel) {
        this.mDoubleVowel = mDoubleVowel;
    }


}
