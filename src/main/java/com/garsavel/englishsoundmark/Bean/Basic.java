package com.garsavel.englishsoundmark.Bean;

/**
 * The type of Result.basic; nothing reads a member of it.
 */
public class Basic {
}
