package org.apache.felix.sandbox.sosoc.manager.rhino;

import org.apache.felix.sandbox.sosoc.descriptor.xml.Reference;
import org.apache.felix.sandbox.sosoc.manager.ComponentManager;
import org.apache.felix.sandbox.sosoc.manager.Logger;
import org.apache.felix.sandbox.sosoc.manager.ReferenceManager;
import org.osgi.framework.ServiceReference;

/**
 * Forwards service arrival and departure to the script functions named by the reference's bind and
 * unbind attributes.
 */
class JavaScriptComponentReferenceManager extends ReferenceManager
{

	JavaScriptComponentReferenceManager(
			final ComponentManager javaScriptComponentManager,
			final Reference reference, final Logger logger) throws Exception
	{
		super(javaScriptComponentManager, reference, logger);
	}

	/**
	 * Appel de la methode bind sur l'objet d'implementation
	 * 
	 * @param serviceReference
	 *            la référence de service concernée
	 */
	protected boolean callBindMethod(final ServiceReference serviceReference)
	{
		try
		{
			Object jsObject = componentManager.getBundleContext().getService(
					serviceReference);
			// A null result means no proxying was applied, so the raw service object is bound.
			Object afterProcess = componentManager.proxyRequiredServiceObject(
					jsObject, serviceReference, reference);
			if (afterProcess == null)
				afterProcess = jsObject;

			// With no bind name the service is still recorded, so a later unbind can find and
			// release it.
			String bind = reference.getBind();
			if (bind != null)
				((JavaScriptComponentManager) componentManager).container.bind(
						bind, serviceReference, afterProcess);
			// Recorded only after the script bind returns normally; a missing bind function raises
			// NoSuchMethodException, which lands below, releases the service and yields false.
			boundServices.put(serviceReference, afterProcess);
			return true;
		}
		catch (java.lang.ClassCastException e)
		{
			m_logger.error(this.getClass().getName()
					+ ": exception while invoking " + reference.getBind()
					+ " :" + e);
			e.printStackTrace();
		}
		catch (Exception e)
		{
			m_logger.error(this.getClass().getName()
					+ ": exception while invoking " + reference.getBind()
					+ " :" + e);
			e.printStackTrace();
		}
		componentManager.getBundleContext().ungetService(serviceReference);
		return false;
	}

	/**
	 * Appel de la methode unbind sur l'objet d'implementation
	 * 
	 * @param serviceReference
	 *            la référence de service concernée
	 */
	protected void callUnbindMethod(final ServiceReference serviceReference)
	{
		// on recupere la reference sur le service exporte.
		Object boundService = boundServices.get(serviceReference);
		// An unbind for a service that was never recorded is logged and ignored.
		if (boundService == null)
		{
			m_logger.error(this.getClass().getName()
					+ ": callUnbindMethod UNBINDING UNKNOWN SERVICE !!!!");
			return;
		}
		try
		{
			String unbind = reference.getUnbind();
			if (unbind != null)
				((JavaScriptComponentManager) componentManager).container
						.unbind(unbind, serviceReference, boundService);
		}
		catch (java.lang.ClassCastException e)
		{

			m_logger.error(this.getClass().getName()
					+ ": exception while invoking " + reference.getUnbind()
					+ " :" + e);
			e.printStackTrace();
		}
		catch (Exception e)
		{
			m_logger.error(this.getClass().getName()
					+ ": exception while invoking " + reference.getUnbind()
					+ " :" + e);
			e.printStackTrace();
		}
		finally
		{
			// Removed and released even when the script unbind fails.
			boundServices.remove(serviceReference);
			componentManager.getBundleContext().ungetService(serviceReference);
		}
	}

	protected void setBindingMethods() throws Exception
	{
		// bind and unbind functions are looked up by name in the script
	}

}
