/*
 * Names the RSS news source and the XML element and attribute names read from its feed.
 */
package com.rensavex.seriea.configs;

public class XMLConfigs {
	/*Config RSS*/
	/*service*/
	public static final String SERVICE_GET_RSS_NEWS = "www.skysports.com/rss/0,20514,11854,00.xml";
	
	/*url*/
	 public static final String URL_GET_NEWS = "http://www.skysports.com/rss/0,20514,11854,00.xml";

	/*XML Tags*/
	public static final String XML_TAG_ROOT = "channel";
	/**
	 * Items repeat under the "channel" root, and each one carries the title, link and pubDate
	 * elements named here.
	 */
	public static final String XML_TAG_ITEM = "item";
	public static final String XML_TAG_TITLE = "title";
	public static final String XML_TAG_LINK = "link";
	public static final String XML_TAG_PUBDATE = "pubDate";
	public static final String XML_TAG_IMG = "img";
	/**
	 * Prepending this to SERVICE_GET_RSS_NEWS gives exactly URL_GET_NEWS.
	 */
	public static final String PROTOCOL_HTTP = "http://";
	
	/*For other RSS link news*/
	public static final String XML_TAG_IMAGE = "image";
	/**
	 * Names for feeds that carry images or links in other forms: an "enclosure" element with a
	 * "url" attribute, or "href" and "rel" attributes where rel is "alternate".
	 */
	public static final String XML_TAG_ENCLOSURE = "enclosure";
	public static final String XML_TYPE_ALTERNATE = "alternate";
	public static final String XML_ATTR_URL = "url";
	public static final String XML_ATTR_HREF = "href";
	public static final String XML_ATTR_REL = "rel";
}
