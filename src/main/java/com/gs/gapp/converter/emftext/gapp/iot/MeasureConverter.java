/*
 * Converts a source measure element into a Measure named after it and attaches a Unit for each
 * reference in the element's units option. onCreateModelElement builds the named result with a
 * link back to its source. onConvert then runs the base conversion before resolving each
 * referenced unit through the unit converter.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.Measure;
import com.gs.gapp.metamodel.iot.Unit;

import org.eclipse.emf.common.util.EList;

public class MeasureConverter<S extends Element, T extends Measure> extends AbstractIotModelElementConverter<S, T> {

	public MeasureConverter(AbstractConverter modelConverter) {
		super(modelConverter);

	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		super.onConvert(originalModelElement, resultingModelElement);
		
		{
			EList<OptionValueReference> unitReferences = originalModelElement.getOptionValueReferencesReader().getOptionValueReferences(IotOptionEnum.UNITS.getName());
			// Every reference is resolved through the converter registered for Unit. A reference
			// it cannot convert yields null and is left out, so a measure listing three units, one
			// of them unconvertible, ends up with two.
			for (OptionValueReference unitReference : unitReferences) {
				ModelElement referencedObject = unitReference.getReferencedObject();
				Unit unit = this.convertWithOtherConverter(Unit.class, referencedObject);
				
				if(unit != null) {
					resultingModelElement.addUnit(unit);
				}
			}
		}
	}

	public IMetatype getMetatype() {
		return IotElementEnum.MEASURE;
	}

	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement) {
		T result = (T)new Measure(originalModelElement.getName());
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		return result;
	}

}
