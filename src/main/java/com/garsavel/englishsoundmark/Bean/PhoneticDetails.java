/*
 * Wraps one detail string, which DetailClickFragment shows on its page.
 */
package com.garsavel.englishsoundmark.Bean;

public class PhoneticDetails {
    public String getmDetail() {
        return mDetail;
    }

    public void setmDetail(String mDetail) {
        this.mDetail = mDetail;
    }

    public String mDetail;

}
