package org.apache.felix.sandbox.sosoc.descriptor.xml;

import org.w3c.dom.Element;

/**
 * A token of the script replaced by a value, given by the value attribute or the text.
 */
public class Replace
{

	private final String token;
	private final String value;
	private final String text;

	Replace(final Element e)
	{
		token = Component.attr(e, "token");
		value = Component.attr(e, "value");
		text = Component.text(e);
	}

	public String getToken()
	{
		return token;
	}

	public String getValue()
	{
		return value;
	}

	public String getText()
	{
		return text;
	}

}
