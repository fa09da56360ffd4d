package org.apache.felix.sandbox.sosoc.descriptor.xml;

import org.w3c.dom.Element;

/**
 * A named attribute of an implementation, given by its value attribute or its text.
 */
public class Attribute
{

	private final String name;
	private final String value;
	private final String text;

	Attribute(final Element e)
	{
		name = Component.attr(e, "name");
		value = Component.attr(e, "value");
		text = Component.text(e);
	}

	public String getName()
	{
		return name;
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
