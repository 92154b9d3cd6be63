package com.garsavel.englishsoundmark.Bean;

/**
 * Only code in com.garsavel.englishsoundmark.Bean can read or set basic, because the field is
 * package-private.
 */
public class Result {
    Basic basic;
}
