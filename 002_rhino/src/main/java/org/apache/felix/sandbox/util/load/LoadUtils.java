package org.apache.felix.sandbox.util.load;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.osgi.framework.BundleContext;

/**
 * Reads texts (UTF-8) from urls and bundle entries.
 */
public class LoadUtils
{

	/** The text at the url. */
	public static String loadAsUrl(final String url) throws IOException
	{
		return load(new URL(url));
	}

	/** The text of the entry of the context's bundle. */
	public static String loadAsRessource(final BundleContext context,
			final String entry) throws IOException
	{
		URL url = context.getBundle().getEntry(entry);
		if (url == null)
			throw new IOException("no entry " + entry);
		return load(url);
	}

	private static String load(final URL url) throws IOException
	{
		try (InputStream in = url.openStream())
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

}
