package app.config;

import com.google.protobuf.C1_2;
import com.google.protobuf.I0_2;

public abstract class StringLongMapDefaults {

	public static final I0_2
			longMapEntryDefault = I0_2.e(
			C1_2.STRING, "",
			C1_2.INT64, 0L);

}
