// Stand-in for the generator's converter framework: the base of every element converter.
package com.gs.gapp.metamodel.converter;

import java.lang.reflect.TypeVariable;

import com.gs.gapp.metamodel.basic.ModelElementI;

public abstract class AbstractModelElementConverter<S, T extends ModelElementI> {
	private final AbstractConverter modelConverter;
	final ModelElementConverterBehavior behavior;
	final Class<?> sourceClass, targetClass;

	public AbstractModelElementConverter(AbstractConverter modelConverter) {
		this(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	public AbstractModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		this.modelConverter = modelConverter;
		this.behavior = behavior;
		// converters are registered raw, so source and target class are the bounds of the concrete class's S and T
		TypeVariable<?>[] typeParameters = getClass().getTypeParameters();
		this.sourceClass = (Class<?>) typeParameters[0].getBounds()[0];
		this.targetClass = (Class<?>) typeParameters[1].getBounds()[0];
	}

	public boolean isResponsibleFor(Object original, ModelElementI previous) {
		return generalIsResponsibleFor(original, previous);
	}

	protected boolean generalIsResponsibleFor(Object original, ModelElementI previous) {
		return sourceClass.isInstance(original);
	}

	protected void onConvert(S original, T resultingModelElement) {}

	protected abstract T onCreateModelElement(S original, ModelElementI previous);

	protected <X extends ModelElementI> X convertWithOtherConverter(Class<X> type, Object original) {
		return convertWithOtherConverter(type, original, null);
	}

	protected <X extends ModelElementI> X convertWithOtherConverter(Class<X> type, Object original, ModelElementI previous) {
		return modelConverter.convertWithOtherConverter(type, original, previous);
	}

	@SuppressWarnings("unchecked")
	T create(Object original, ModelElementI previous) { return onCreateModelElement((S) original, previous); }

	@SuppressWarnings("unchecked")
	void convert(Object original, ModelElementI resultingModelElement) { onConvert((S) original, (T) resultingModelElement); }
}
