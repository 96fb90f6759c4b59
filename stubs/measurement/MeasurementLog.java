// Stand-in for a measurement-library internal type that the carried code in CompositeHandler touches.
package measurement;

public class MeasurementLog {
}
