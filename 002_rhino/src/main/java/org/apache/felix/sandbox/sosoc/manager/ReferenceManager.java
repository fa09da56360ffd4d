package org.apache.felix.sandbox.sosoc.manager;

import java.util.HashMap;
import java.util.Map;

import org.apache.felix.sandbox.sosoc.descriptor.xml.Reference;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;

/**
 * Tracks the services of a reference: binds those present on open and those registered or
 * modified into its filter later, unbinds those that leave it and, on close, releases all that
 * are bound (close comes after deactivate, when the implementation takes no more calls).
 */
public abstract class ReferenceManager implements ServiceListener
{

	protected ComponentManager componentManager;
	protected Reference reference;
	protected Logger m_logger;
	/** The bound services: service reference to the object given to bind. */
	protected Map boundServices = new HashMap();

	public ReferenceManager(final ComponentManager componentManager,
			final Reference reference, final Logger logger) throws Exception
	{
		this.componentManager = componentManager;
		this.reference = reference;
		this.m_logger = logger;
		setBindingMethods();
	}

	/** Binds the service; true when bound. */
	protected abstract boolean callBindMethod(ServiceReference serviceReference);

	protected abstract void callUnbindMethod(ServiceReference serviceReference);

	/** Prepares the bind and unbind calls. */
	protected abstract void setBindingMethods() throws Exception;

	void open() throws Exception
	{
		String filter = "(objectClass=" + reference.getInterface() + ")";
		if (reference.getTarget() != null)
			filter = "(&" + filter + reference.getTarget() + ")";
		BundleContext context = componentManager.getBundleContext();
		context.addServiceListener(this, filter);
		ServiceReference[] references = context.getServiceReferences(
				(String) null, filter);
		if (references != null)
			for (ServiceReference serviceReference : references)
				if (!boundServices.containsKey(serviceReference))
					callBindMethod(serviceReference);
	}

	void close()
	{
		componentManager.getBundleContext().removeServiceListener(this);
		for (Object serviceReference : boundServices.keySet())
			componentManager.getBundleContext().ungetService(
					(ServiceReference) serviceReference);
		boundServices.clear();
	}

	public void serviceChanged(final ServiceEvent event)
	{
		if (event.getType() == ServiceEvent.REGISTERED
				|| event.getType() == ServiceEvent.MODIFIED
				&& !boundServices.containsKey(event.getServiceReference()))
			callBindMethod(event.getServiceReference());
		else if (event.getType() != ServiceEvent.MODIFIED)
			callUnbindMethod(event.getServiceReference());
	}

}
