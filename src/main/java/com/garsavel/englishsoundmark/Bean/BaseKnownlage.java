/*
 * Holds one title with its details text.
 */
package com.garsavel.englishsoundmark.Bean;

/**
 * One entry of the 基础知识 section: a title and its details.
 */
public class BaseKnownlage {
    public String mTitle;
    public String mDetails;
}
