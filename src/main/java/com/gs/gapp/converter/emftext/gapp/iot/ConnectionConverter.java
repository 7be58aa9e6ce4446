/*
 * Turns a connection member of an app element into a BrokerConnection. onCreateModelElement
 * attaches it to the Application taken from the preceding result, and onConvert then sets the
 * Broker converted from the member's type, so the connection joins the owning app to the broker
 * that the member names.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.topology.Broker;
import com.gs.gapp.metamodel.iot.topology.BrokerConnection;

/**
 * Converts a connection member of an app into a BrokerConnection from the application to the
 * broker that the member's type names.
 */
public class ConnectionConverter<S extends ElementMember, T extends BrokerConnection> extends AbstractIotModelElementConverter<S, T> {

	public ConnectionConverter(AbstractConverter modelConverter) {
		// The behavior constant is passed to the base converter as it stands.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}

	@Override
	protected void onConvert(S elementMember, T connection) {
		// The base conversion runs before the broker is set.
		super.onConvert(elementMember, connection);

		// The member type is converted by the Broker converter; the test expects the same object
		// as the third broker of the topology module.
		Broker broker = this.convertWithOtherConverter(Broker.class, elementMember.getMemberType());
		connection.setBroker(broker);
	}

	public IMetatype getMetatype() {
		return IotMemberEnum.CONNECTION;
	}

	@Override
	protected T onCreateModelElement(S elementMember, ModelElementI previouslyResultingElement) {
		// The application is taken only when the preceding result is one.
		Application application = null;
		// If the preceding result is missing or is not an Application, the application is left
		// null.
		if(previouslyResultingElement instanceof Application) {
			application = (Application)previouslyResultingElement;
		}
		T result = (T)new BrokerConnection(elementMember.getName(), application);
		result.setOriginatingElement(new GappModelElementWrapper(elementMember));
		return result;
	}

}
