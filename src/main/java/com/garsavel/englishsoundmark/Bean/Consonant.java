/*
 * Holds two lists of Phonetic entries, one voiced and one voiceless.
 */
package com.garsavel.englishsoundmark.Bean;

import java.util.List;

public class Consonant {
    public List<Phonetic> mVoicedConsonat;
    public List<Phonetic> mVoiceLessConsonat;
}
