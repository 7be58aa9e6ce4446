package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.device.Functionblock;

/**
 * Converts a block member, nested in a function block, into a Functionblock whose parent is the
 * enclosing block.
 */
public class BlockConverter<S extends Element, T extends Functionblock> extends FunctionblockConverter<S, T> {

	public BlockConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	public IMetatype getMetatype() {
		return IotMemberEnum.BLOCK;
	}

}
