package org.apache.felix.sandbox.util.replace;

import java.util.Iterator;
import java.util.Map;

/**
 * Literal replacement of tokens in a text.
 */
public class ReplaceUtility
{

	/** The text with every occurrence of each key of the map replaced by its value. */
	public static String replace(String text, final Map tokens)
	{
		Iterator iter = tokens.entrySet().iterator();
		while (iter.hasNext())
		{
			Map.Entry entry = (Map.Entry) iter.next();
			text = text.replace((String) entry.getKey(), (String) entry
					.getValue());
		}
		return text;
	}

}
