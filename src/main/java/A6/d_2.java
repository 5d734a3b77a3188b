package A6;

/**
 * Symbol sizes of the Data Matrix ECC 200 versions (ISO/IEC 16022): symbol rows and columns
 * ({@link #b}, {@link #c}) and the rows and columns of one data region ({@link #d}, {@link #e}).
 */
public final class d_2 {

    /** All 30 versions: 24 square, then 6 rectangular. */
    public static final d_2[] h = {
        new d_2(10, 10, 8, 8),
        new d_2(12, 12, 10, 10),
        new d_2(14, 14, 12, 12),
        new d_2(16, 16, 14, 14),
        new d_2(18, 18, 16, 16),
        new d_2(20, 20, 18, 18),
        new d_2(22, 22, 20, 20),
        new d_2(24, 24, 22, 22),
        new d_2(26, 26, 24, 24),
        new d_2(32, 32, 14, 14),
        new d_2(36, 36, 16, 16),
        new d_2(40, 40, 18, 18),
        new d_2(44, 44, 20, 20),
        new d_2(48, 48, 22, 22),
        new d_2(52, 52, 24, 24),
        new d_2(64, 64, 14, 14),
        new d_2(72, 72, 16, 16),
        new d_2(80, 80, 18, 18),
        new d_2(88, 88, 20, 20),
        new d_2(96, 96, 22, 22),
        new d_2(104, 104, 24, 24),
        new d_2(120, 120, 18, 18),
        new d_2(132, 132, 20, 20),
        new d_2(144, 144, 22, 22),
        new d_2(8, 18, 6, 16),
        new d_2(8, 32, 6, 14),
        new d_2(12, 26, 10, 24),
        new d_2(12, 36, 10, 16),
        new d_2(16, 36, 14, 16),
        new d_2(16, 48, 14, 22),
    };

    public final int b;
    public final int c;
    public final int d;
    public final int e;

    private d_2(int symbolRows, int symbolColumns, int regionRows, int regionColumns) {
        this.b = symbolRows;
        this.c = symbolColumns;
        this.d = regionRows;
        this.e = regionColumns;
    }
}
