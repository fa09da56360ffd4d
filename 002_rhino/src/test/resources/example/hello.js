// the service's Function.apply
function apply(name)
{
	return "@GREETING@, " + name + "! (from " + greeter + ")";
}

var greeter = "nobody";

function activate(context)
{
	greeter = context.getProperties().get("component.name");
}
