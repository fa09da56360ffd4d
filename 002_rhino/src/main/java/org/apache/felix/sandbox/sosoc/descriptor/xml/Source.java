package org.apache.felix.sandbox.sosoc.descriptor.xml;

import org.w3c.dom.Element;

/**
 * A part of the script: a url (absolute or relative to the descriptor), a bundle entry and / or
 * inline text.
 */
public class Source
{

	private final String url;
	private final String entry;
	private final String text;

	Source(final Element e)
	{
		url = Component.attr(e, "url");
		entry = Component.attr(e, "entry");
		text = Component.text(e);
	}

	public String getUrl()
	{
		return url;
	}

	public String getEntry()
	{
		return entry;
	}

	public String getText()
	{
		return text;
	}

}
