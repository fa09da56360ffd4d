package org.apache.felix.sandbox.sosoc.manager;

/**
 * Log of the component managers, written to java.util.logging under this class's name: traces
 * at FINE, errors at SEVERE.
 */
public class Logger
{

	private final java.util.logging.Logger log = java.util.logging.Logger
			.getLogger(Logger.class.getName());

	public void trace(final String message)
	{
		log.fine(message);
	}

	public void error(final String message)
	{
		log.severe(message);
	}

}
