package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.ApplicationTypeEnum;
import com.gs.gapp.metamodel.iot.businesslogic.BusinessLogic;
import com.gs.gapp.metamodel.iot.device.Device;
import com.gs.gapp.metamodel.iot.topology.BrokerConnection;

import org.eclipse.emf.common.util.EList;

/**
 * Converts an app element into an Application: its type, an optional implementation, the devices
 * it uses, and its nested connection and business logic members.
 */
public class AppConverter<S extends Element, T extends Application> extends NodeConverter<S, T> {

	public AppConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S originalModelElement, T app) {
		// The node conversion in the superclass sets the producer before the app-specific parts
		// are added.
		super.onConvert(originalModelElement, app);
		
		{
			// Whatever getFromName returns for this option value is stored unchanged, so a missing
			// or unknown value reaches the application as that result.
			String appTypeString = originalModelElement.getOptionValueSettingsReader().getEnumeratedOptionValue(IotOptionEnum.APP_TYPE.getName());
			ApplicationTypeEnum applicationType = ApplicationTypeEnum.getFromName(appTypeString);
			
			// set the found application type
			app.setApplicationType(applicationType);
		}
		
		 {
			// Optional single reference. Without it the application has no implementation set.
			OptionValueReference appImplementationElementRef = originalModelElement.getOptionValueReferencesReader().getOptionValueReference(IotOptionEnum.APPLICATION_IMPLEMENTATION.getName());
			if(appImplementationElementRef != null) {
				
				// we have found an option in the source model that points to a model element that implements
				// the element currently converted
				
				// now we make sure we have a resulting model element (target model) that corresponds to the model element that 
				// this particular option points to in the source model
				// To do so, we first have to get hold of the corresponding source model element in the source model
				ModelElement appImplementationElement = appImplementationElementRef.getReferencedObject();
				// now we need to transform this original (source) model element to its corresponding (target) model element
				Application applicationImplementation = this.convertWithOtherConverter(Application.class, appImplementationElement);
				
				app.setImplementation(applicationImplementation);
			}
		}
		 
		 {
			 // The devices option may list several references. A null list means the option is
			 // absent, and no devices are added.
			 EList<OptionValueReference> devicesElementRef = originalModelElement.getOptionValueReferencesReader().getOptionValueReferences(IotOptionEnum.DEVICES.getName());
			 if(devicesElementRef != null) {
				 
					// we have found an option in the source model that points to model elements that are used by
					// the element currently converted
					
					// now we make sure we have a resulting model element (target model) that corresponds to the model element that 
					// this particular option points to in the source model
					// To do so, we first have to get hold of the corresponding source model element in the source model
					 for (OptionValueReference deviceElementRef : devicesElementRef) {
						 ModelElement deviceElement = deviceElementRef.getReferencedObject();
						 // now we need to transform this original (source) model element to its corresponding (target) model element
						 Device device = this.convertWithOtherConverter(Device.class, deviceElement);
						 // A reference that no converter turns into a Device is skipped. Otherwise
						 // the link is set on both sides, so the app lists the device and the
						 // device knows its app.
						 if(device != null) {
							 app.addDevice(device);
							 device.setApplication(app);
						 }
					}
			 }
		 }
		 
		{ // find sub-elements of the current element
			// Only connection and business logic members are converted here; members of any other
			// type are ignored.
			EList<ElementMember> elementMembers = originalModelElement.getElementMembers();
			 for (ElementMember elementMember : elementMembers) {
			 
			    if(elementMember.isTypeof(IotMemberEnum.CONNECTION.getName())) {
			    	// The app is passed as the previous element, so the connection is converted in
			    	// the context of this app.
			    	this.convertWithOtherConverter(BrokerConnection.class, elementMember, app);
			    } else if(elementMember.isTypeof(IotMemberEnum.BUSINESS_LOGIC.getName())) {
			    	this.convertWithOtherConverter(BusinessLogic.class, elementMember, app);
			    }
			
			}
			
		}
		
	}



	public IMetatype getMetatype() {
		return IotElementEnum.APP;
	}

	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement) {
		// The cast to T is unchecked. A plain Application is always created.
		T result = (T)new Application(originalModelElement.getName());
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		return result;
	}

}
