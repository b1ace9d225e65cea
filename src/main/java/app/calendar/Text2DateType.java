/*
 * Holds one parsed date and time in public, mutable fields, together with a source tag and a
 * calendar type number, and compares by value over all ten fields. Callers change instances in
 * place, as the listeners do through CalendarConverter.date. The masked constructor supplies the
 * defaults, and reset puts them back.
 */
package app.calendar;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Text2DateType {
    public String dataSource;
    public int calType;
    public String txtDate;

    /**
     * Defaults to true when defaulted by mask or reset.
     */
    public boolean ymd;
    public int yy;
    public int mm;
    public int dd;
    public double hh;
    public int nn;
    public double ss;

    public final void setDataSource(String dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "<set-?>");
        this.dataSource = dataSource;
    }

    /**
     * Puts every field back to its default, as the no-argument constructor does, and tags the date
     * with its new source.
     */
    public final void reset(String dataSource) {
        setDataSource(dataSource);
        this.calType = 0;
        this.txtDate = "";
        this.ymd = true;
        this.yy = 0;
        this.mm = 0;
        this.dd = 0;
        this.hh = 0.0;
        this.nn = 0;
        this.ss = 0.0;
    }

    // each set bit of mask replaces the matching argument by its default
    public Text2DateType(String dataSource, int calType, String txtDate, boolean ymd, int yy, int mm, int dd, double hh, int nn, double ss, int mask) {
        if ((mask & 1) != 0) {
            dataSource = "";
        }

        if ((mask & 4) != 0) {
            txtDate = "";
        }

        // These checks run after the defaults are applied, so a null string is accepted only when
        // its mask bit is set.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(txtDate, "txtDate");

        this.dataSource = dataSource;
        this.calType = (mask & 2) != 0 ? 0 : calType;
        this.txtDate = txtDate;
        this.ymd = (mask & 8) != 0 ? true : ymd;
        this.yy = (mask & 0x10) != 0 ? 0 : yy;
        this.mm = (mask & 0x20) != 0 ? 0 : mm;
        this.dd = (mask & 0x40) != 0 ? 0 : dd;
        this.hh = (mask & 0x80) != 0 ? 0.0 : hh;
        this.nn = (mask & 0x100) == 0 ? nn : 0;
        this.ss = (mask & 0x200) == 0 ? ss : 0.0;
    }

    public Text2DateType() {
        // Mask 1023 sets all ten bits, giving empty strings, zero numbers and ymd true whatever
        // the arguments are.
        this((String) null, 0, (String) null, false, 0, 0, 0, 0.0D, 0, 0.0D, 1023);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Text2DateType)) {
            return false;
        } else {
            Text2DateType other = (Text2DateType) o;
            // Objects.equals is used for the two strings, so two null values compare equal here.
            if (!Objects.equals(this.dataSource, other.dataSource)) {
                return false;
            } else if (this.calType != other.calType) {
                return false;
            } else if (!Objects.equals(this.txtDate, other.txtDate)) {
                return false;
            } else if (this.ymd != other.ymd) {
                return false;
            } else if (this.yy != other.yy) {
                return false;
            } else if (this.mm != other.mm) {
                return false;
            } else if (this.dd != other.dd) {
                return false;
            } else if (Double.compare(this.hh, other.hh) != 0) {
                return false;
            } else if (this.nn != other.nn) {
                return false;
            } else if (Double.compare(this.ss, other.ss) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Both strings are non-null after construction and after setDataSource, so they are hashed
        // without a null check.
        int result = this.dataSource.hashCode();
        result = result * (31) + this.calType;
        result = result * (31) + this.txtDate.hashCode();
        result = result * (31) + (this.ymd ? 1 : 0);
        result = result * (31) + this.yy;
        result = result * (31) + this.mm;
        result = result * (31) + this.dd;
        // Doubles are hashed from their bits, which matches the Double.compare test in equals. So
        // 0.0 and -0.0 differ, and NaN matches NaN.
        long temp = Double.doubleToLongBits(this.hh);
        result = result * (31) + (int) (temp ^ temp >>> 32);
        result = result * (31) + this.nn;
        temp = Double.doubleToLongBits(this.ss);
        result = result * (31) + (int) (temp ^ temp >>> 32);

        return result;
    }

    @Override
    public String toString() {
        return "Text2DateType(dataSource=" + this.dataSource + ", calType=" + this.calType + ", txtDate=" + this.txtDate + ", ymd=" + this.ymd + ", yy=" + this.yy + ", mm=" + this.mm + ", dd=" + this.dd + ", hh=" + this.hh + ", nn=" + this.nn + ", ss=" + this.ss + ')';
    }

}
