package org.apache.felix.sandbox.sosoc.manager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.felix.sandbox.sosoc.SOSOCActivator;
import org.apache.felix.sandbox.sosoc.descriptor.xml.Component;
import org.apache.felix.sandbox.sosoc.descriptor.xml.Reference;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.component.ComponentContext;

/**
 * Life cycle of one component: start creates the implementation, binds its references,
 * activates it and registers its service; stop does the reverse. Services are got and
 * registered through the activator's bundle context.
 */
public abstract class ComponentManager
{

	protected Component componentDescription;
	protected Logger m_logger;
	protected SOSOCActivator m_activator;
	final List<ReferenceManager> referenceManagers = new ArrayList<>();
	final Hashtable<String, Object> properties = new Hashtable<>();
	Object implementor;
	ServiceRegistration<?> registration;
	private final ComponentContext context = new ComponentContextImpl(this);

	public ComponentManager(final SOSOCActivator activator,
			final Component component, final Logger logger)
	{
		m_activator = activator;
		componentDescription = component;
		m_logger = logger;
		if (component.getName() != null)
			properties.put("component.name", component.getName());
	}

	/** Creates the object that implements the component. */
	protected abstract Object instanciateImplementorObject() throws Exception;

	/** Creates the manager of one reference of the component. */
	protected abstract ReferenceManager instianciateReferenceManager(
			ComponentManager componentManager, Reference reference)
			throws Exception;

	public BundleContext getBundleContext()
	{
		return m_activator.getBundleContext();
	}

	/**
	 * The object to bind in place of a service; null binds the service itself, as no proxying is
	 * applied here.
	 */
	public Object proxyRequiredServiceObject(final Object service,
			final ServiceReference serviceReference, final Reference reference)
	{
		return null;
	}

	public void start() throws Exception
	{
		implementor = instanciateImplementorObject();
		for (Reference reference : componentDescription.getReferences())
		{
			ReferenceManager manager = instianciateReferenceManager(this,
					reference);
			referenceManagers.add(manager);
			manager.open();
		}
		call("activate");
		if (componentDescription.getServiceInterfaces() != null)
			registration = getBundleContext().registerService(
					componentDescription.getServiceInterfaces(), implementor,
					properties);
	}

	public void stop() throws Exception
	{
		if (registration != null)
			registration.unregister();
		registration = null;
		call("deactivate");
		for (ReferenceManager manager : referenceManagers)
			manager.close();
	}

	/**
	 * Calls activate or deactivate with the component context on the implementation, or on its
	 * invocation handler when it is a proxy.
	 */
	private void call(final String method) throws Exception
	{
		Object target = Proxy.isProxyClass(implementor.getClass()) ? Proxy
				.getInvocationHandler(implementor) : implementor;
		target.getClass().getMethod(method, ComponentContext.class).invoke(
				target, context);
	}

}
