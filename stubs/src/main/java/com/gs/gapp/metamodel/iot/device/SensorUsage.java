// Stand-in for the generator's IoT metamodel: a use of a sensor in a function block.
package com.gs.gapp.metamodel.iot.device;

public class SensorUsage extends HardwareUsage {
	private Sensor implementation;
	private Long samplingInterval;
	private int historyLength;

	public SensorUsage(String name, Functionblock functionblock) { super(name, functionblock); }
	public Sensor getImplementation() { return implementation; }
	public void setImplementation(Sensor implementation) { this.implementation = implementation; }
	public Long getSamplingInterval() { return samplingInterval; }
	public void setSamplingInterval(Long samplingInterval) { this.samplingInterval = samplingInterval; }
	public int getHistoryLength() { return historyLength; }
	public void setHistoryLength(int historyLength) { this.historyLength = historyLength; }
}
