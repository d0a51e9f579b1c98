package app.core;

public class RunningAverage {
    public float total;
    public int count;
    public RunningAverage(){

    }
    public void addValue(float value){
        total+=value;
        int count = this.count + 1;
        this.count = count;
        // Halve both sums before the counter overflows, keeping the average unchanged.
        if(count==Integer.MAX_VALUE){
            this.total = this.total/2.0f;
            this.count = count/2;
        }
    }
}
