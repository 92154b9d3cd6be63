/*
 * Builds a BaseXmlData from the bundled phonetic.xml asset with a DOM parser. parseXml walks the
 * root's direct child elements and picks a section handler by each element's exact title
 * attribute. Each handler writes its own fields of the one shared data object. Vowel and consonant
 * sections split again by title into lists of Phonetic entries; each entry holds a phonogram
 * string and a list of PhoneticInfoItem built from its other children. One exception stops the
 * walk, and whatever was set before it is still returned.
 */
package com.garsavel.englishsoundmark.Parser;

import android.content.Context;
import android.content.res.AssetManager;

import com.garsavel.englishsoundmark.Bean.BaseKnownlage;
import com.garsavel.englishsoundmark.Bean.BaseXmlData;
import com.garsavel.englishsoundmark.Bean.Consonant;
import com.garsavel.englishsoundmark.Bean.Phonetic;
import com.garsavel.englishsoundmark.Bean.PhoneticDetails;
import com.garsavel.englishsoundmark.Bean.PhoneticInfoItem;
import com.garsavel.englishsoundmark.Bean.Vowel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BaseParser {
    private static final String TAG = "xml";
    /**
     * Only used to reach the asset manager in parseXml, so it must be set before that call.
     */
    private Context mContext = null;

    public BaseParser(Context context) {
        this.mContext = context;
    }

    /**
     * Each element child named exactly title, animation, voice or details fills the matching
     * field, and other children are skipped. A repeated name overwrites the earlier value, so the
     * last one wins, and a field with no matching child keeps its default.
     */
    private PhoneticInfoItem parsePhoneticInfo(Element info) {
        PhoneticInfoItem mInfo = new PhoneticInfoItem();
        NodeList infoChildren = info.getChildNodes();
        for(int mIndex = 0; mIndex < infoChildren.getLength(); mIndex ++) {
            Node item = infoChildren.item(mIndex);
            if(item instanceof Element) {
                // compareTo returning 0 means an exact, case-sensitive match, so a child named
                // Title is ignored here, unlike in parseBaseKonwItem.
                if("title".compareTo(item.getNodeName()) == 0) {
                    mInfo.mTitle = item.getTextContent();
                } else if("animation".compareTo(item.getNodeName()) == 0) {
                    mInfo.mAnimation = item.getTextContent();
                } else if("voice".compareTo(item.getNodeName()) == 0) {
                    mInfo.mVoice = item.getTextContent();
                } else if("details".compareTo(item.getNodeName()) == 0) {
                    mInfo.mDetails = item.getTextContent();
                }
            }
        }
        return mInfo;
    }

    /**
     * The list is created before the loop, so an entry with no info children still gets an empty
     * list rather than none.
     */
    private Phonetic parsePhoneticItem(Element item) {
        Phonetic mItem = new Phonetic();
        mItem.mItems = new ArrayList<PhoneticInfoItem>();
        NodeList infoChilds = item.getChildNodes();
        for(int mIndex = 0; mIndex < infoChilds.getLength(); mIndex ++) {
            Node infoItemNode = infoChilds.item(mIndex);
            if(infoItemNode instanceof Element) {
                // Only the phonogram child gives the displayed symbol. Every other element child
                // is treated as an info block whatever its name, so one phonogram plus two sibling
                // elements gives mItems of size 2.
                if("phonogram".compareTo(infoItemNode.getNodeName()) == 0) {
                    mItem.mPhonetic = infoItemNode.getTextContent();
                } else {
                    mItem.mItems.add(parsePhoneticInfo((Element) infoItemNode));
                }
            }
        }
        return mItem;
    }

    /**
     * Adds one entry per element child in document order, and the instanceof check skips the
     * whitespace text between tags. VowelFragment reads these lists by index, so the order in the
     * XML sets the grid order.
     */
    private List<Phonetic> parsePhoneticItemList(Element phoneticList) {
        List<Phonetic> mList = new ArrayList<Phonetic>();
        NodeList childNodes = phoneticList.getChildNodes();
        for(int mIndex = 0; mIndex < childNodes.getLength(); mIndex ++) {
            Node phoneticNode = childNodes.item(mIndex);
            if(phoneticNode instanceof Element) {
                Phonetic mPhonetic = parsePhoneticItem((Element) phoneticNode);
                mList.add(mPhonetic);
            }
        }
        return mList;
    }

    /**
     * Stores a fresh list in data.mBaseKnow and returns that same list; parseXml ignores the
     * return value.
     */
    private List<BaseKnownlage> parseBaseKnownlege(final Element base, BaseXmlData data) {
        ArrayList<BaseKnownlage> mBase = new ArrayList<BaseKnownlage>();
        NodeList childNodes = base.getChildNodes();
        for(int mIndex = 0; mIndex < childNodes.getLength(); mIndex ++) {
            Node baseItem = childNodes.item(mIndex);
            if(baseItem instanceof Element) {
                BaseKnownlage mBaseKnow = parseBaseKonwItem((Element) baseItem);
                mBase.add(mBaseKnow);
            }
        }
        data.mBaseKnow = mBase;
        return data.mBaseKnow;
    }

    /**
     * Unlike parsePhoneticInfo, names here are matched ignoring case, so TITLE and title both fill
     * mTitle.
     */
    private BaseKnownlage parseBaseKonwItem(Element base) {
        BaseKnownlage mBase = new BaseKnownlage();
        NodeList childNodes = base.getChildNodes();
        for(int mIndex = 0; mIndex < childNodes.getLength(); mIndex ++) {
            Node baseKnowItem = childNodes.item(mIndex);
            if(baseKnowItem instanceof  Element) {
                if("title".compareToIgnoreCase(baseKnowItem.getNodeName()) == 0) {
                    mBase.mTitle = baseKnowItem.getTextContent();
                } else if("details".compareToIgnoreCase(baseKnowItem.getNodeName()) == 0) {
                    mBase.mDetails = baseKnowItem.getTextContent();
                }
            }
        }
        return mBase;
    }

    /**
     * A new Vowel is created on each call, so a second vowel section in the XML replaces every
     * list from the first.
     */
    private void parseVowel(final Element vovel, BaseXmlData data) {
        data.mVowel = new Vowel();
        NodeList vovelChilds = vovel.getChildNodes();
        for(int mIndex = 0; mIndex < vovelChilds.getLength(); mIndex ++) {
            Node vovelNode = vovelChilds.item(mIndex);
            if(vovelNode instanceof Element) {
                NamedNodeMap mNodeMap = vovelNode.getAttributes();
                if(mNodeMap == null) {
                    continue;
                }
                // A child without a title attribute makes getNamedItem return null, and
                // getNodeValue then throws; that exception reaches parseXml's catch and ends all
                // parsing. A title matching none of the three strings leaves the child unread.
                if("长元音".compareTo(mNodeMap.getNamedItem("title").getNodeValue()) == 0) {
                    data.mVowel.mLongVowel = parsePhoneticItemList((Element)vovelNode);
                } else if("短元音".compareTo(mNodeMap.getNamedItem("title").getNodeValue()) == 0) {
                    data.mVowel.mShortVowel = parsePhoneticItemList((Element)vovelNode);
                } else if("双元音".compareTo(mNodeMap.getNamedItem("title").getNodeValue()) == 0) {
                    data.mVowel.mDoubleVowel = parsePhoneticItemList((Element)vovelNode);
                }
            }
        }
    }

    /**
     * Follows the parseVowel pattern with two groups, and a group absent from the XML leaves its
     * field as the new Consonant sets it.
     */
    private void parseConsonant(final Element consonant, BaseXmlData data) {
        data.mConsonant = new Consonant();
        NodeList consonantChilds = consonant.getChildNodes();
        for(int mIndex = 0; mIndex < consonantChilds.getLength(); mIndex ++) {
            Node consonantNode = consonantChilds.item(mIndex);
            if(consonantNode instanceof Element) {
                NamedNodeMap mNameMap = consonantNode.getAttributes();
                if(mNameMap == null) {
                    continue;
                }
                if("清辅音".compareTo(mNameMap.getNamedItem("title").getNodeValue()) == 0) {
                    data.mConsonant.mVoiceLessConsonat = parsePhoneticItemList((Element)consonantNode);
                } else if("浊辅音".compareTo(mNameMap.getNamedItem("title").getNodeValue()) == 0) {
                    data.mConsonant.mVoicedConsonat = parsePhoneticItemList((Element)consonantNode);
                }
            }
        }
    }

    /**
     * Looks one level deeper than the other handlers: for each element child it scans that child's
     * nodes for one named details. Each match overwrites mDetail, so only the last details in the
     * section is kept. Text nodes are named #text and never match.
     */
    private void parseDetails(final Element details, BaseXmlData data) {
        data.mDetails = new PhoneticDetails();
        NodeList detailsChilds = details.getChildNodes();
        for(int mIndex = 0; mIndex < detailsChilds.getLength(); mIndex ++) {
            Node detailNode = detailsChilds.item(mIndex);
            if(detailNode instanceof Element) {
                NodeList detailChilds = detailNode.getChildNodes();
                for(int mDetailIndex = 0; mDetailIndex < detailChilds.getLength(); mDetailIndex ++) {
                    Node dataNode = detailChilds.item(mDetailIndex);
                    if("details".compareToIgnoreCase(dataNode.getNodeName()) == 0) {
                        data.mDetails.mDetail = dataNode.getTextContent();
                    }
                }
            }
        }
    }

    private void parseCheckTable(final Element check, BaseXmlData data) {

    }

    private void parseVoiceOrgan(final Element organ, BaseXmlData data) {

    }

    /**
     * Returns a new object on each call. A field whose section is missing, or comes after a
     * failure, stays unset, and callers such as VowelFragment read it with no check.
     */
    public BaseXmlData parseXml() {
        BaseXmlData data = new BaseXmlData();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        AssetManager assetMgr = mContext.getAssets();
        DocumentBuilder builder = null;
        Document doc = null;
        // try-with-resources closes the asset stream whether parsing ends normally or by an
        // exception.
        try (InputStream mIn = assetMgr.open("phonetic.xml")) {
            builder = factory.newDocumentBuilder();
            doc = builder.parse(mIn);
            // Only the root's direct children are treated as sections; any deeper nesting is left
            // to each handler.
            Element docChild = doc.getDocumentElement();
            NodeList docNodes = docChild.getChildNodes();
            for(int mIndex = 0; mIndex < docNodes.getLength(); mIndex ++) {
                Node docNode = docNodes.item(mIndex);
                if(docNode instanceof Element) {
                    NamedNodeMap mNameMap = docNode.getAttributes();
                    if(mNameMap == null) {
                        continue;
                    }
                    // Titles are compared exactly, and a section with an unknown title is skipped.
                    // The order of sections does not matter, since each handler writes its own
                    // fields, but a repeated title runs its handler again and replaces the earlier
                    // result.
                    if("基础知识".compareTo(mNameMap.getNamedItem("title").getNodeValue()) == 0) {
                        parseBaseKnownlege((Element)docNode, data);
                    } else if("元音音标".compareTo(mNameMap.getNamedItem("title").getNodeValue()) == 0) {
                        parseVowel((Element)docNode, data);
                    } else if("辅音音标".compareTo(mNameMap.getNamedItem("title").getNodeValue()) == 0) {
                        parseConsonant((Element)docNode, data);
                    } else if("对照表".compareTo(mNameMap.getNamedItem("title").getNodeValue()) == 0) {
                        parseCheckTable((Element)docNode, data);
                    } else if("细节点击".compareTo(mNameMap.getNamedItem("title").getNodeValue()) == 0) {
                        parseDetails((Element)docNode, data);
                    } else if("发音器官".compareTo(mNameMap.getNamedItem("title").getNodeValue()) == 0) {
                        parseVoiceOrgan((Element)docNode, data);
                    }
                }
            }
        } catch (Exception mE) {
            // Every failure is only printed, from a missing asset to malformed XML or a missing
            // title attribute, and the method still returns data, possibly half filled.
            mE.printStackTrace();
        }
        return data;
    }
}
