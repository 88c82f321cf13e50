package unnamed;

public class TabPagerAdapter extends et {
    CharSequence [] titles;
    int count;

    public TabPagerAdapter(eo fm, CharSequence[] titles, int count) {
        super(fm);
        this.titles = titles;
        this.count = count;
    }

    @Override
    public ej a(int position) {
        // Position 0 shows the summary; every other position shows the yearly table.
        if(position == 0)
            return new ResultFragment();
        else
        	return new RetirementTableFragment();
    }

    @Override
    public int b() {
        return count;
    }

    @Override
    public CharSequence b(int pos) {
        // titles needs at least count entries.
        return titles[pos];
    }
}
