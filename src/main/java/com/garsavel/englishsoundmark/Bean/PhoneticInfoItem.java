/*
 * Carries one entry of a Phonetic: a title, an animation name, voice and detail strings, a symbol,
 * five pairs of an int voice id and a detail string under the prefixes DC, DY, LJ, RKL and QW, and
 * general voice and animation ids. Some fields are public and also have accessors; the rest are
 * private and reached only through getters and setters, which store and return values unchanged.
 */
package com.garsavel.englishsoundmark.Bean;

public class PhoneticInfoItem {


    public String mTitle;
    public String mAnimation;
    /**
     * Private, like the other DC, DY, LJ, RKL and QW fields below, so it is reached only through
     * getmDCDetail and setmDCDetail.
     */
    private String mDCDetail;
    private String mYinBiao;

    public String getmYinBiao() {
        return mYinBiao;
    }

    public void setmYinBiao(String mYinBiao) {
        this.mYinBiao = mYinBiao;
    }

    /**
     * The int ids read as 0 until set because they have no initializer, so a stored 0 looks the
     * same as an id that was never set.
     */
    private int mDCVoiceId;
    private int mDYVoiceId;
    private String mDYDetail;
    private int mLJVoiceId;
    private String mLJDetail;

    private int mRKLVoiceId;

    private String mRKLDetail;
    private int mQWVoiceId;

    private String mQWDetail;
    /**
     * Kept apart from the string fields mVoice and mAnimation: the int ids and the strings are
     * separate values, and setting one form does not change the other.
     */
    private int mVoiceId;
    private int mAnimationId;

    public String getmDCDetail() {
        return mDCDetail;
    }

    public void setmDCDetail(String mDCDetail) {
        this.mDCDetail = mDCDetail;
    }

    public int getmDCVoiceId() {
        return mDCVoiceId;
    }

    public void setmDCVoiceId(int mDCVoiceId) {
        this.mDCVoiceId = mDCVoiceId;
    }

    public int getmDYVoiceId() {
        return mDYVoiceId;
    }

    public void setmDYVoiceId(int mDYVoiceId) {
        this.mDYVoiceId = mDYVoiceId;
    }

    public String getmDYDetail() {
        return mDYDetail;
    }

    public void setmDYDetail(String mDYDetail) {
        this.mDYDetail = mDYDetail;
    }

    public int getmLJVoiceId() {
        return mLJVoiceId;
    }

    public void setmLJVoiceId(int mLJVoiceId) {
        this.mLJVoiceId = mLJVoiceId;
    }

    public String getmLJDetail() {
        return mLJDetail;
    }

    public void setmLJDetail(String mLJDetail) {
        this.mLJDetail = mLJDetail;
    }

    public int getmRKLVoiceId() {
        return mRKLVoiceId;
    }

    public void setmRKLVoiceId(int mRKLVoiceId) {
        this.mRKLVoiceId = mRKLVoiceId;
    }

    public String getmRKLDetail() {
        return mRKLDetail;
    }

    public void setmRKLDetail(String mRKLDetail) {
        this.mRKLDetail = mRKLDetail;
    }

    public int getmQWVoiceId() {
        return mQWVoiceId;
    }

    public void setmQWVoiceId(int mQWVoiceId) {
        this.mQWVoiceId = mQWVoiceId;
    }

    public String getmQWDetail() {
        return mQWDetail;
    }

    public void setmQWDetail(String mQWDetail) {
        this.mQWDetail = mQWDetail;
    }

    public int getmVoiceId() {
        return mVoiceId;
    }

    public void setmVoiceId(int mVoiceId) {
        this.mVoiceId = mVoiceId;
    }

    public int getmAnimationId() {
        return mAnimationId;
    }

    public void setmAnimationId(int mAnimationId) {
        this.mAnimationId = mAnimationId;
    }




    /**
     * Public and also reachable through getmVoice and setmVoice, so code may read or write it
     * either way.
     */
    public String mVoice;
    public String mDetails;



    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmAnimation() {
        return mAnimation;
    }

    public void setmAnimation(String mAnimation) {
        this.mAnimation = mAnimation;
    }

    public String getmVoice() {
        return mVoice;
    }

    public void setmVoice(String mVoice) {
        this.mVoice = mVoice;
    }

    public String getmDetails() {
        return mDetails;
    }

    public void setmDetails(String mDetails) {
        this.mDetails = mDetails;
    }
}
