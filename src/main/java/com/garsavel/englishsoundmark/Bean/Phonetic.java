/*
 * Pairs a phonetic symbol string with its list of PhoneticInfoItem entries; ConsonantFragment
 * shows getmPhonetic in its grid cells, taking the entries from the Consonant lists.
 */
package com.garsavel.englishsoundmark.Bean;

import java.util.List;

public class Phonetic {

    /**
     * 音标符号
     */
    public String mPhonetic;


    /**
     * 音标条目
     */
    public List<PhoneticInfoItem> mItems;

    public String getmPhonetic() {
        return mPhonetic;
    }

    public void setmPhonetic(String mPhonetic) {
        this.mPhonetic = mPhonetic;
    }

    public List<PhoneticInfoItem> getmItems() {
        return mItems;
    }

    public void setmItems(List<PhoneticInfoItem> mItems) {
        this.mItems = mItems;
    }
}
