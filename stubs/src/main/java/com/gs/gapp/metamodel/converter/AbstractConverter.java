// Stand-in for the generator's converter framework: runs the element converters over a model.
package com.gs.gapp.metamodel.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.jenerateit.modelconverter.ModelConverterI;

import com.gs.gapp.metamodel.basic.ModelElementI;

public abstract class AbstractConverter implements ModelConverterI {
	private List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> converters;
	private Map<Object, List<ModelElementI>> targets;
	private List<Object> created;

	protected abstract List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters();

	public Collection<Object> convert(Collection<?> rawElements) {
		converters = onGetAllModelElementConverters();
		targets = new IdentityHashMap<>();
		created = new ArrayList<>();
		List<Runnable> deferred = new ArrayList<>();
		for (Object original : rawElements) {
			for (AbstractModelElementConverter<?, ?> converter : converters) {
				if (converter.behavior == ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY
						|| find(converter.targetClass, original) != null || !converter.isResponsibleFor(original, null)) {
					continue;
				}
				ModelElementI target = create(converter, original, null);
				if (converter.behavior == ModelElementConverterBehavior.CREATE_AND_CONVERT_IN_ONE_GO) {
					converter.convert(original, target);
				} else {
					deferred.add(() -> converter.convert(original, target));
				}
			}
		}
		deferred.forEach(Runnable::run);
		return created;
	}

	protected <X extends ModelElementI> X convertWithOtherConverter(Class<X> type, Object original, ModelElementI previous) {
		if (original == null) return null;
		X existing = find(type, original);
		if (existing != null) return existing;
		for (AbstractModelElementConverter<?, ?> converter : converters) {
			if (type.isAssignableFrom(converter.targetClass) && converter.isResponsibleFor(original, previous)) {
				// recorded before it is converted, so that a cycle meets the same element
				ModelElementI target = create(converter, original, previous);
				converter.convert(original, target);
				return type.cast(target);
			}
		}
		return null;
	}

	private ModelElementI create(AbstractModelElementConverter<?, ?> converter, Object original, ModelElementI previous) {
		ModelElementI target = converter.create(original, previous);
		targets.computeIfAbsent(original, key -> new ArrayList<>()).add(target);
		created.add(target);
		return target;
	}

	private <X> X find(Class<X> type, Object original) {
		for (ModelElementI target : targets.getOrDefault(original, List.of())) {
			if (type.isInstance(target)) return type.cast(target);
		}
		return null;
	}
}
